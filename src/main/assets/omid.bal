Label	label2
ImageView	imageview2	#E9DCC6
ImageView	imageview3	site1.png
Label	label4	وب سایت
Label	label5
Label	label9	V:2.1
Label	label3
Label	label1
Spinner	spinner1
ImageView	imageview1
Button	button1	فعال
Button	button2	غیرفعال
Button	button3	مکان یابی
Button	button4	ثبت
Button	button9	باتری
Button	button10	روشن
Button	button11	خاموش
Button	button12	Y2
Button	button13	Y1
Button	button14	P3
Button	button15	P4
Button	button16	تاریخچه
Button	button5	منو
Button	button6	GPS
Label	label8	ردیابی آنلاین
Button	button7	تنظیم
Label	label7	تنظیمات
Button	button8	خانه
Label	label6	خانه
