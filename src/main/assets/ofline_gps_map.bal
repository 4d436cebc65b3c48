MapFragment	mapfragment1
Label	label1	Label 1
Button	button1	Button 1
Label	label11	Label 11
Spinner	spinner1
ImageView	imageview4	gps_map.png
Label	label12	Label 12
Button	button2	Button 2
Button	button3	Button 3
Label	label13	Label 13
ImageView	imageview1	logo.png
Label	label3	Label 3
ImageView	imageview2	gps.png
Label	label5	Label 5
ImageView	imageview3	battery-saving.png
Label	label2	Label 2
Label	label10	Label 10
Label	label9	Label 9
