ImageView	imageview3	logo.png
Label	label4	Label 4
Label	label5	Label 5
ImageView	imageview5	#D4E9E5
ImageView	imageview1	logo.png
Label	label1	Label 1
Spinner	spinner1
Label	label2	Label 2
EditText	edittext1
Button	button3	Button 3
Label	label3	Label 3
Label	label9	Label 9
Label	label6	Label 6
Label	label10	Label 10
Label	label7	Label 7
Label	label11	Label 11
Button	button2	Button 2
Button	button1	Button 1
