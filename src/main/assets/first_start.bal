ImageView	imageview5	#D4E9E5
ImageView	imageview1	logo.png
ImageView	imageview4	#BFDCD6
Label	label1	ثبت دستگاه
ImageView	imageview3	#E6ECF2
EditText	edittext1	شماره تلفن
EditText	edittext2	رمز
EditText	edittext4	نام دستگاه
Button	button1	ارسال
Button	button2	حساب جدید
Label	label3	نوع دستگاه
Spinner	spinner1
ImageView	imageview2		140 200 40 40
