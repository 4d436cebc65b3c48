Label	label2	Selrorel
ImageView	imageview3	pump.png
ImageView	imageview2
ImageView	imageview1	logo.png
ImageView	imageview4	off-pomp.png
ImageView	imageview5	on_1.png
ImageView	imageview6	lock1.png
ImageView	imageview7	open.png
Label	label1
Spinner	spinner1
Label	label4
Label	label3	پمپ	10 10 120 24
Label	label9	V:2.1	250 330 60 20
Button	button1	روشن
Button	button2	خاموش
Button	button3	غیرفعال
Button	button4	فعال
Button	button5	منو
Button	button6	GPS
Label	label8	ردیابی
Button	button7	تنظیم
Label	label7	تنظیمات
Button	button8	پمپ
Label	label6	کنترل پمپ
