# OptionsEdit: optionsedit.
# name|kind|parent|text
btneventlist|Button|activity|Event List
btnbreaksinplay|Button|activity|Breaks In Play
btnaddeditplayer|Button|activity|Add/Edit Player
btndidnotbat|Button|activity|Did Not Bat
btnbattingorder|Button|activity|Batting Order
btnrevisedscore|Button|activity|Revised Score
