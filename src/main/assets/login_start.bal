ImageView	imageview1
EditText	edittext1
Button	button1	ورود
Button	button2	رمز عبور
