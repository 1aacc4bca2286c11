# HowOut: howout. The image lies under the wagon-wheel panel, which draws on top of it.
# name|kind|parent|text
lblhowout|Label|activity|How Out
spnhowout|Spinner|activity|
lblcatchingplayer|Label|activity|Catching Player
spncatchingplayer|Spinner|activity|
lblfieldingplayer2|Label|activity|Fielding Player 2
spnfieldingplayer2|Spinner|activity|
lblbatsmanout|Label|activity|Batsman Out
spnbatsmanout|Spinner|activity|
lblruns|Label|activity|Runs
spnruns|Spinner|activity|
lblotherevent|Label|activity|Other Event
spnotherevent|Spinner|activity|
btncancel|Button|activity|Cancel
btnok|Button|activity|OK
imgwagonwheel|ImageView|activity|
pnlWagonWheel|Panel|activity|
lstPlayers|ListView|activity|
