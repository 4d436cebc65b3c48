ImageView	imageview1	logo.png
ImageView	imageview2	gps-history.png
ImageView	imageview3	gps_map.png
ImageView	imageview5	gps.png
Label	label2	تاریخچه مکان یابی
Label	label3	تاریخ امروز
Label	label4	بازه زمانی
Label	label1	نمایش مسیر طی شده در بازه انتخابی
RadioButton	radiobutton1	۵ ساعت اخیر
RadioButton	radiobutton2	۱۰ ساعت اخیر
RadioButton	radiobutton3	امروز
RadioButton	radiobutton4	دیروز تا امروز
RadioButton	radiobutton5	انتخاب بازه
Label	label7	۵ ساعت
Label	label8	۱۰ ساعت
Label	label9	امروز
Label	label10	دیروز
Label	label11	دلخواه
Label	label5	زمان شروع
Label	label6	زمان پایان
Button	button1	نمایش
Button	button2	بازگشت
