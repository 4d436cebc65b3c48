MapFragment	mapfragment1
ImageView	imageview1	logo.png
ImageView	imageview2	gps.png
ImageView	imageview3	battery-saving.png
ImageView	imageview6	online_gps.png
Label	label17
Spinner	spinner2
Label	label18	شماره
Label	label1	مکان
Label	label2	آنتن
Label	label3	زمان
Label	label5	باتری
Label	label9	0
Label	label16	ولتاژ
Label	label10	تعداد
Label	label19
Label	label20	آنلاین
Button	button4	+
Button	button5	-
Button	button9	مکان
Label	label21	مکان یابی
Button	button10	باتری
Label	label22	شارژ باتری
ImageView	imageview5	setting_gps.png
Label	label14	منو
Button	button1	بازخوانی
Label	label6	بازخوانی
ImageView	imageview4	gps_map.png
Label	label7	نوع نقشه
Spinner	spinner1
Button	button2	آنلاین
Label	label8	مکان یابی آنلاین
Button	button3	تاریخچه
Label	label15	تاریخچه
Button	button7	تنظیمات
Label	label12	تنظیمات
