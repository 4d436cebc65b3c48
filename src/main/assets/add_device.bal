ImageView	imageview3	logo.png
Label	label4	Label 4
Label	label5	Label 5
ImageView	imageview5	#D4E9E5
ImageView	imageview1	logo.png
ImageView	imageview2	#E6ECF2
Label	label1	Label 1
EditText	edittext3
EditText	edittext2
Button	button1	Button 1
Button	button2	Button 2
Spinner	spinner1
Label	label2	Label 2
