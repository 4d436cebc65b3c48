ImageView	imageview4	#E6ECF2
ImageView	imageview3	logo.png
Label	label5	Label 5
Label	label6	Label 6
ImageView	imageview5	pump.png
ImageView	imageview1	logo.png
Label	label2	Label 2
Label	label1	Label 1
Spinner	spinner1
Label	label7	Label 7
Label	label3	Label 3
Label	label4	Label 4
Label	label8	Label 8
ImageView	imageview2
Button	button1	Button 1
Button	button2	Button 2
Label	label9	Label 9
Button	button3	Button 3
Button	button4	Button 4
Button	button5	Button 5
