MapFragment	mapfragment1
ImageView	imageview1	logo.png
ImageView	imageview2	battery-saving.png
ImageView	imageview3	online_gps.png
ImageView	imageview4	gps.png
Label	label1	مکان
Label	label3	زمان
Label	label5	باتری
Label	label2	آنتن
Label	label9	0
Label	label10	تعداد
Spinner	spinner1
Button	button1	بازخوانی
Button	button2	آنلاین
