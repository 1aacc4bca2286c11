# OptionsEventList: optionseventlist.
# name|kind|parent|text
btneventlist1stinnings|Button|activity|1st Innings
btneventlist2ndinnings|Button|activity|2nd Innings
btneventlist3rdinnings|Button|activity|3rd Innings
btneventlist4thinnings|Button|activity|4th Innings
