Label	label2
# label10, where the code writes the device's name, lies under imageview2's picture: spinner1 shows the name and its arrow
Label	label10
ImageView	imageview2
ImageView	imageview3	site1.png
Label	label4	وب سایت
Label	label5
Label	label9	V:
Label	label3
Label	label1
Spinner	spinner1
Label	label11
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
