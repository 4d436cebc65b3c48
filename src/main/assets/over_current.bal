ImageView	imageview4	#E6ECF2
ImageView	imageview5	pump.png
ImageView	imageview3	logo.png
Label	label5	Selrorel
Label	label6	اضافه جریان
ImageView	imageview1	PP.png
Label	label2	اضافه جریان پمپ
Label	label11	حد جریان را انتخاب کنید
Label	label10	-
Label	label7	غیر فعال
Spinner	spinner1
Label	label1	حد جریان
Label	label8	آمپر
Label	label4	-
Label	label3	تنظیم فعلی
Button	button5	خاموش
Button	button4	روشن
Button	button3	UC
Label	label9	-
ImageView	imageview2
Button	button1	ذخیره
Button	button2	بازگشت
