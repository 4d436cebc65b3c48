ImageView	imageview1	logo.png
Label	label1	Label 1
RadioButton	radiobutton1	Option 1
Label	label2	Label 2
RadioButton	radiobutton2	Option 2
Label	label3	Label 3
RadioButton	radiobutton3	Option 3
Label	label4	Label 4
RadioButton	radiobutton4	Option 4
Label	label5	Label 5
Button	button1	Button 1
