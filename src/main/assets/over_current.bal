# spinner1 lies under imageview4's panel: label7, where the code writes the threshold and its arrow, shows on top and a tap on it reaches spinner1
Spinner	spinner1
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
