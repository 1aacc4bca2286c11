# Register: register.
# name|kind|parent|text
pnlregister|Panel|activity|
lblheader|Label|activity|
lblname|Label|activity|Name
txtname|EditText|activity|
lblsurname|Label|activity|Surname
txtsurname|EditText|activity|
lblusername|Label|activity|Username
txtusername|EditText|activity|
lblemail|Label|activity|Email
txtemail|EditText|activity|
lblpassword|Label|activity|Password
txtpassword|EditText|activity|
chkrememberme|CheckBox|activity|Remember Me
lbldescription|Label|activity|
btnregister|Button|activity|OK
imgfooter|ImageView|activity|
