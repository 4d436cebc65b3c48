MapFragment	mapfragment1
ImageView	imageview1	logo.png
ImageView	imageview2	gps.png
ImageView	imageview3	gps_map.png
ImageView	imageview6	online_gps.png
Label	label1	مکان
Label	label2	جهت
Label	label3	زمان
Label	label5	سرعت
Label	label9	0
Label	label16	ولتاژ
Label	label10	تعداد
Label	label17	باتری
Label	label13	آنلاین
Button	button4	+
Button	button5	-
Button	button6	نقشه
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
Button	button8	بازگشت
Label	label11	بازگشت
