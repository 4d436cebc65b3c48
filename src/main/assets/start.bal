ImageView	imageview1	logo.png
Label	label2	Selrorel
