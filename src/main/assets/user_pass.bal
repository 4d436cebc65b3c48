ImageView	imageview3	logo.png
Label	label4
Label	label5	حساب کاربری
ImageView	imageview5	#D4E9E5
ImageView	imageview1	new_acount.png
ImageView	imageview2	#E6ECF2
Label	label1	حساب جدید
EditText	edittext1
Label	label2	رمز
EditText	edittext3
Label	label3	شماره
EditText	edittext2
Label	label6	نام
Spinner	spinner1
Label	label7
Button	button1	ثبت
Button	button2	خروج
Button	button3	بازگشت
# button5 and edittext4 are bound by user_pass and user_pass2 but never used: no bounds, not shown
Button	button5
EditText	edittext4
