Label	label2
ImageView	imageview2
ImageView	imageview3	site1.png
Label	label4	وب سایت
Label	label5
Label	label3		208 53 110 20
Label	label1
Spinner	spinner1
ImageView	imageview1
Button	button1	فعال
Button	button2	غیرفعال
Button	button3	آژیر خاموش
Button	button4	خاموش / روشن
Button	button5	منو
Button	button6	درباره
Label	label8	درباره ما
Button	button7	تنظیم
Label	label7	تنظیمات
Button	button8	خانه
Label	label6	خانه
