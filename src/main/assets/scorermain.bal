# ScorerMain: scorer. The script places each panel's children inside that panel.
# name|kind|parent|text
lblbattingteam1|Label|activity|
lblbattingteam2|Label|activity|
pnlteam1totals|Panel|activity|
lbltotalruns|Label|pnlteam1totals|
pnltotallabels|Panel|activity|
lblovers|Label|pnltotallabels|
lbltextovers|Label|pnltotallabels|Overs
lbloversteam2|Label|pnltotallabels|
lblextras|Label|pnltotallabels|
lbltextextras|Label|pnltotallabels|Extras
lblextrasteam2|Label|pnltotallabels|
pnlteam2totals|Panel|activity|
lbltotalrunsteam2|Label|pnlteam2totals|
pnlinfo|Panel|activity|
lblinfo|Label|pnlinfo|
pnlbatsmenlabels|Panel|activity|
lblbatsmanheadername|Label|pnlbatsmenlabels|Batsman
lblbatsmanheaderruns|Label|pnlbatsmenlabels|R
lblbatsmanheaderballs|Label|pnlbatsmenlabels|B
lblbatsmanheaderfours|Label|pnlbatsmenlabels|4s
lblbatsmanheader6s|Label|pnlbatsmenlabels|6s
lblbatsmanheaderstrikerate|Label|pnlbatsmenlabels|SR
pnlbatting|Panel|activity|
lblbatsman1|Label|pnlbatting|
lblbatsman1runs|Label|pnlbatting|
lblbatsman1balls|Label|pnlbatting|
lblbatsman1fours|Label|pnlbatting|
lblbatsman1sixes|Label|pnlbatting|
lblbatsman1sr|Label|pnlbatting|
lblbatsman2|Label|pnlbatting|
lblbatsman2runs|Label|pnlbatting|
lblbatsman2balls|Label|pnlbatting|
lblbatsman2fours|Label|pnlbatting|
lblbatsman2sixes|Label|pnlbatting|
lblbatsman2sr|Label|pnlbatting|
pnlbowlerlabels|Panel|activity|
lblbowlerheadername|Label|pnlbowlerlabels|Bowler
lblbowlerheaderovers|Label|pnlbowlerlabels|O
lblbowlerheadermaidens|Label|pnlbowlerlabels|M
lblbowlerheaderruns|Label|pnlbowlerlabels|R
lblbowlerheaderwickets|Label|pnlbowlerlabels|W
lblbowlerheadereconomy|Label|pnlbowlerlabels|Econ
pnlbowling|Panel|activity|
lblbowler1|Label|pnlbowling|
lblbowler1overs|Label|pnlbowling|
lblbowler1maidens|Label|pnlbowling|
lblbowler1runs|Label|pnlbowling|
lblbowler1wickets|Label|pnlbowling|
lblbowler1economy|Label|pnlbowling|
lblbowler2|Label|pnlbowling|
lblbowler2overs|Label|pnlbowling|
lblbowler2maidens|Label|pnlbowling|
lblbowler2runs|Label|pnlbowling|
lblbowler2wickets|Label|pnlbowling|
lblbowler2economy|Label|pnlbowling|
pnlballs|Panel|activity|
lblscore1|Label|pnlballs|
lblscore2|Label|pnlballs|
lblscore3|Label|pnlballs|
lblscore4|Label|pnlballs|
lblscore5|Label|pnlballs|
lblscore6|Label|pnlballs|
lblscore7|Label|pnlballs|
lblscore8|Label|pnlballs|
lblscore9|Label|pnlballs|
lblscore10|Label|pnlballs|
lblscore11|Label|pnlballs|
lblscore12|Label|pnlballs|
shpball1|Panel|pnlballs|
shpball2|Panel|pnlballs|
shpball3|Panel|pnlballs|
shpball4|Panel|pnlballs|
shpball5|Panel|pnlballs|
shpball6|Panel|pnlballs|
shpball7|Panel|pnlballs|
shpball8|Panel|pnlballs|
shpball9|Panel|pnlballs|
shpball10|Panel|pnlballs|
shpball11|Panel|pnlballs|
shpball12|Panel|pnlballs|
pnlevents|Panel|activity|
btnbatsmanout|Button|pnlevents|Batsman Out
btnnewbowler|Button|pnlevents|New Bowler
btnnoball|Button|pnlevents|No Ball
btnwideball|Button|pnlevents|Wide Ball
btnballshort|Button|pnlevents|Ball Short
btnoptions|Button|pnlevents|Options
btnlivescoring|Button|pnlevents|Live Scoring
pnlruns|Panel|activity|
btnrun0|Button|pnlruns|0
btnrun1|Button|pnlruns|1
btnrun2|Button|pnlruns|2
btnrun3|Button|pnlruns|3
btnrun4|Button|pnlruns|4
btnrun6|Button|pnlruns|6
btnundo|Button|pnlruns|Undo
btnrunother|Button|pnlruns|Other
imglivescoring|ImageView|pnlruns|
pnllivestreamoverlays|Panel|activity|
spninnings|Spinner|pnllivestreamoverlays|
btnbattingoverlay|Button|pnllivestreamoverlays|Batting Overlay
btnbowlingoverlay|Button|pnllivestreamoverlays|Bowling Overlay
btntogglescorecards|Button|pnllivestreamoverlays|Toggle Scorecards
lblcurrentoverlay|Label|pnllivestreamoverlays|
btncloseoverlay|Button|pnllivestreamoverlays|Close Overlay
pnlshare|Panel|activity|
imgcopy|ImageView|pnlshare|
imgwhatsapp|ImageView|pnlshare|
imggmail|ImageView|pnlshare|
imgwebsports|ImageView|pnlshare|
btnclose|Button|pnlshare|Close
