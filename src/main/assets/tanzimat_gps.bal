ImageView	imageview1	logo.png
Label	label1	Label 1
Button	button3	Button 3
Label	label4	Label 4
Spinner	spinner1
Button	button2	Button 2
Label	label16	Label 16
Label	label10	Label 10
Button	button5	Button 5
Label	label11	Label 11
Label	label14	Label 14
Spinner	spinner2
Button	button9	Button 9
Label	label17	Label 17
Label	label12	Label 12
Button	button10	Button 10
Label	label13	Label 13
Label	label15	Label 15
Spinner	spinner3
Button	button11	Button 11
Label	label18	Label 18
Button	button6	Button 6
Label	label3	Label 3
Button	button4	Button 4
Label	label2	Label 2
Button	button1	Button 1
Label	label8	Label 8
Button	button7	Button 7
Label	label7	Label 7
Button	button8	Button 8
Label	label6	Label 6
