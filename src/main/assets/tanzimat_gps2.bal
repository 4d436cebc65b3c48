ImageView	imageview10	logo.png
Label	label115	Label 115
Label	label114	Label 114
ImageView	imageview1	logo.png
ImageView	imageview2	save_mode.png
Label	label1	Label 1
Button	button3	Button 3
Label	label16	Label 16
ImageView	imageview5	pass.png
Button	button6	Button 6
Label	label2	Label 2
Label	label3	Label 3
ImageView	imageview8	pass.png
Label	label12	Label 12
ImageView	imageview7	manage_setting.png
Label	label10	Label 10
ImageView	imageview6	add-device.png
Label	label4	Label 4
ImageView	imageview9	dellete_account.png
Label	label13	Label 13
Button	button1	Button 1
Label	label8	Label 8
Button	button7	Button 7
Label	label7	Label 7
Button	button8	Button 8
Label	label6	Label 6
Button	button2	Button 2
