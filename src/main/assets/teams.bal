# Teams: teams. lstTeams is bound by teams (not named by the script); the search panel starts hidden.
# name|kind|parent|text
lblteamname|Label|activity|Team Name
txtteam|EditText|activity|
lblvenuedescription|Label|activity|Venue
spnvenuedescription|Spinner|activity|
btnaddteam|Button|activity|Add Team
btnsaveteam|Button|activity|Save Team
lstPlayers|ListView|activity|
lstteams|ListView|activity|
pnlsearchplayers|Panel|activity||hidden
