MapFragment	mapfragment1
Spinner	spinner1
ImageView	imageview2	#D9DEE3
ImageView	imageview1	logo.png
Label	label1	Label 1
Button	button1	Button 1
Label	label2	Label 2
Label	label6	Label 6
Button	button3	Button 3
Label	label3	Label 3
Label	label4	Label 4
