# ScoringAreas: scoringareas. The image lies under the wagon-wheel panel, which draws on top of it.
# name|kind|parent|text
imgwagonwheel|ImageView|activity|
pnlWagonWheel|Panel|activity|
pnlcheckboxes|Panel|activity|
chkrotateafterover|CheckBox|pnlcheckboxes|Rotate After Over
chkshowteamruns|CheckBox|pnlcheckboxes|Show Team Runs
chkshowplayerruns|CheckBox|pnlcheckboxes|Show Player Runs
pnlbuttons|Panel|activity|
btnnoball|Button|pnlbuttons|No Ball
btnwideball|Button|pnlbuttons|Wide Ball
btnlegbyes|Button|pnlbuttons|Leg Byes
btnbyes|Button|pnlbuttons|Byes
btnrotate90|Button|pnlbuttons|Rotate 90
btnok|Button|pnlbuttons|OK
