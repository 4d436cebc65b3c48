ImageView	imageview1	#EEF3F6
EditText	edittext1	رمز
Button	button1	ورود
Button	button2	رمز عبور
