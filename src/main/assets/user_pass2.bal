ImageView	imageview3
Label	label4	Label 4
Label	label5	Label 5
ImageView	imageview1	logo.png
ImageView	imageview5
ImageView	imageview2
ImageView	imageview4
EditText	edittext1
EditText	edittext3
EditText	edittext4
Button	button1	Button 1
Button	button2	Button 2
