# MainMenu: main.
# name|kind|parent|text
imgbackground|ImageView|activity|
imglogo|ImageView|activity|
lblheader|Label|activity|Register or Login
btnregister|Button|activity|Register
btnlogin|Button|activity|Login
lblforgotpassword|Label|activity|Forgot Password?
btnsetup|Button|activity|Setup
btnnewgame|Button|activity|New Game
btnfixtures|Button|activity|Fixtures
btnreports|Button|activity|Reports
lblfooter|Label|activity|
