ImageView	imageview1		0 0 320 480
Label	label10	ردیاب جیبی	20 10 180 30
Spinner	spinner1		200 10 110 30
Label	label3	شماره دستگاه	20 45 240 25
Button	button5	منو	270 40 40 40
ImageView	imageview2	car.png	60 80 200 160
Button	button1	قفل	20 260 130 50
Button	button2	باز	170 260 130 50
Button	button3	مکان	20 320 130 50
Button	button4	خاموش	170 320 130 50
Button	button6	آنلاین	20 380 60 40
ImageView	imageview3	site1.png	130 380 60 40
Button	button7	تنظیمات	240 380 60 40
Label	label8	مکان یابی آنلاین	10 420 80 20
Label	label4	سایت	100 420 120 20
Label	label7	تنظیمات	230 420 80 20
Label	label2	بستن منو	10 445 60 20
Label	label5	www.tracker-vendor.example	70 445 180 20
Label	label9	2.1	260 445 50 20
Label	label1	0	10 465 40 15
