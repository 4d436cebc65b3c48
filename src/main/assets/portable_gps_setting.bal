ImageView	imageview1	logo.png
Label	label8	تنظیمات ردیاب
ImageView	imageview2	save_mode.png
Label	label1	ذخیره انرژی
Button	button3	تغییر
Label	label16	فعال
ImageView	imageview11	tazimatt.png
Label	label14	زمان استندبای
Spinner	spinner1
ImageView	imageview5	online_gps.png
Label	label11	اینترنت همیشه روشن	144 405 144 20
Button	button5	تغییر	3 403 60 24
Label	label17	خاموش	68 405 70 20
ImageView	imageview6	pass.png
Label	label3	رمز ورود نرم افزار
Button	button6	تغییر
Label	label2	غیر فعال
ImageView	imageview12	reset-gps.png
Label	label15	ریست دستگاه
ImageView	imageview7	add-device.png
Label	label4	افزودن دستگاه
ImageView	imageview8	manage_setting.png
Label	label10	مدیریت دستگاه ها
ImageView	imageview9	pass.png
Label	label12	تغییر رمز
ImageView	imageview10	dellete_account.png
Label	label13	حذف حساب
Label	label114	تنظیمات
Label	label115
Button	button1	ذخیره
Button	button2	راهنما
Button	button7	نقشه
Label	label7	نقشه
Button	button8	بازگشت
Label	label6	بازگشت
