Label	label6	Label 6
Label	label7	Label 7
Label	label8	Label 8
Label	label2	Label 2
EditText	edittext1
EditText	edittext2
EditText	edittext3
Spinner	spinner1
Spinner	spinner2
Label	label3	Label 3
EditText	edittext4
EditText	edittext5
EditText	edittext6
Spinner	spinner3
Label	label9	Label 9
Spinner	spinner4
Button	button2	Button 2
Button	button1	Button 1
Label	label5	Label 5
Spinner	spinner5
Label	label11	Label 11
