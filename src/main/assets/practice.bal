# Practice: practice. The images lie under their panels; the shot buttons sit in the wagon-wheel panel and the
# back/forward buttons in pnlbackforward, as practice places and hides them with their panels.
# name|kind|parent|text
lblbatsman|Label|activity|
imgwagonwheel|ImageView|activity|
pnlWagonWheel|Panel|activity|
btnlatecut|Button|pnlWagonWheel|Late Cut
btncut|Button|pnlWagonWheel|Cut
btnreversesweep|Button|pnlWagonWheel|Reverse Sweep
btnsquaredrive|Button|pnlWagonWheel|Square Drive
btncoverdrive|Button|pnlWagonWheel|Cover Drive
btnstraightdrive|Button|pnlWagonWheel|Straight Drive
btnondrive|Button|pnlWagonWheel|On Drive
btnpull|Button|pnlWagonWheel|Pull
btnsweep|Button|pnlWagonWheel|Sweep
btnhook|Button|pnlWagonWheel|Hook
btnlegglance|Button|pnlWagonWheel|Leg Glance
btnscoop|Button|pnlWagonWheel|Scoop
imgcricketpitch|ImageView|activity|
pnlcricketpitch|Panel|activity|
pnlbackforward|Panel|activity|
btnwideball|Button|pnlbackforward|Wide Ball
btnwicketball|Button|pnlbackforward|Wicket Ball
btnleftalone|Button|pnlbackforward|Left Alone
btnplayandmiss|Button|pnlbackforward|Play And Miss
btnbackdefense|Button|pnlbackforward|Back Defense
btnforwarddefense|Button|pnlbackforward|Forward Defense
btnbackattack|Button|pnlbackforward|Back Attack
btnforwardattack|Button|pnlbackforward|Forward Attack
lblinstruction|Label|activity|
btnnewbatsman|Button|activity|New Batsman
btnbowlerlist|Button|activity|Start Session
btnok|Button|activity|OK
chkfixedpitchpoint|CheckBox|activity|Fixed Pitch Point
chkroundthewicket|CheckBox|activity|Round The Wicket
lstPlayers|ListView|activity|
