Label	label2
ImageView	imageview2
ImageView	imageview3	site1.png
Label	label4	وب سایت
Label	label5	www.vendor.example
Label	label9	V:
Label	label3	-
Label	label1	0
Label	label10	-
Spinner	spinner1
Label	label11	▼
ImageView	imageview1
Button	button1	قفل
Button	button2	باز
Button	button3	مکان یابی
Button	button4	خاموش / روشن
Button	button5	منو
Button	button6	GPS
Label	label8	ردیابی آنلاین
Button	button7	تنظیم
Label	label7	تنظیمات
Button	button8	خانه
Label	label6	خانه
