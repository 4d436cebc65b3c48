ImageView	imageview1	logo.png
Button	button1	Button 1
Button	button2	Button 2
Button	button3	Button 3
Button	button4	Button 4
Button	button6	Button 6
Label	label8	Label 8
Button	button7	Button 7
Label	label7	Label 7
Button	button8	Button 8
Label	label6	Label 6
Button	button5	Button 5
Button	button9	Button 9
