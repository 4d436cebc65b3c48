ImageView	imageview1	logo.png
ImageView	imageview5
Label	label1	ثبت دستگاه
ImageView	imageview4
ImageView	imageview3
EditText	edittext1
EditText	edittext2
EditText	edittext4
Button	button1	ارسال
Button	button2	حساب جدید
Label	label3	نوع دستگاه
Spinner	spinner1
ImageView	imageview2		140 200 40 40
