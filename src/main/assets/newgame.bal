# NewGame: newgame. pnlnotice covers the screen while squads download; the notice label is inside it.
# The overs row lies over the net-session row in the same place, so a new form shows Overs; newgame
# hides the overs row for a net session.
# name|kind|parent|text
lblhometeam|Label|activity|Home Team
spnhometeam|Spinner|activity|
lblawayteam|Label|activity|Away Team
spnawayteam|Spinner|activity|
lbldate|Label|activity|Date
btngetdate|Button|activity|Select a Date
lblseason|Label|activity|Season
spnseason|Spinner|activity|
lblvenue|Label|activity|Venue
spnvenue|Spinner|activity|
lblvenuedescription|Label|activity|Venue Name
spnvenuedescription|Spinner|activity|
lblgametype|Label|activity|Game Type
spngametype|Spinner|activity|
lblnetsessiontype|Label|activity|Net Session Type
spnnetsessiontype|Spinner|activity|
lblovers|Label|activity|Overs
spnovers|Spinner|activity|
lbltoss|Label|activity|Toss Won By
spntosswonby|Spinner|activity|
radbat|RadioButton|activity|Bat
radbowl|RadioButton|activity|Bowl
btnsavegame|Button|activity|Save Game
btnstartgame|Button|activity|Start Game
pnlnotice|Panel|activity|
lblexportnotice|Label|pnlnotice|
