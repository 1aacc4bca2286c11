# Players: players. lstPlayers and pnlSearchPlayers are bound by players (not named by the script); the
# search panel starts hidden at the top, where Search stretches it over the screen.
# name|kind|parent|text
pnlsearchplayers|Panel|activity||hidden
lblteam|Label|activity|Team
spnteam|Spinner|activity|
lblname|Label|activity|Name
txtname|EditText|activity|
lblsurname|Label|activity|Surname
txtsurname|EditText|activity|
lblbattinghand|Label|activity|Batting Hand
spnbattinghand|Spinner|activity|
lblbowlinghand|Label|activity|Bowling Hand
spnbowlinghand|Spinner|activity|
lblbowlingaction|Label|activity|Bowling Action
spnbowlingaction|Spinner|activity|
lbljerseynumber|Label|activity|Jersey Number
spnjerseynumber|Spinner|activity|
btnaddplayer|Button|activity|Add Player
btnsaveplayer|Button|activity|Save Player
lstPlayers|ListView|activity|
