# OptionsScorecard: optionsscorecard.
# name|kind|parent|text
btnscorecard1stinnings|Button|activity|1st Innings
btnscorecard2ndinnings|Button|activity|2nd Innings
btnscorecard3rdinnings|Button|activity|3rd Innings
btnscorecard4thinnings|Button|activity|4th Innings
