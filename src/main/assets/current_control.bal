ImageView	imageview5	pump.png
ImageView	imageview3	logo.png
Label	label5	Selrorel
Label	label6	تنظیمات پمپ
ImageView	imageview1	PP.png
Label	label2	تنظیمات جریان
Button	button3	هواکشی
Label	label3	حد هواکشی
Button	button4	اضافه جریان
Label	label4	اضافه جریان
Button	button5	زمان
Label	label7	زمان هواکشی
Button	button6	خودکار
Label	label8	تنظیم خودکار
Button	button7	UC
Label	label9	جریان مصرفی
Button	button1	بازگشت
Label	label1
Button	button2	OK	40 380 60 30
ImageView	imageview2	pump.png	155 240 30 30
