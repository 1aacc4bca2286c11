# Options: options.
# name|kind|parent|text
pnloptions|Panel|activity|
btnlivescoring|Button|activity|Live Scoring
btnscorecard|Button|activity|Scorecard
btnedit|Button|activity|Edit
btnendgame|Button|activity|End Game
btnexportgame|Button|activity|Export Game
btncharts|Button|activity|Charts
btnmanofmatch|Button|activity|Man Of Match
btnpenaltyruns|Button|activity|Penalty Runs
btnlinearworksheet|Button|activity|Linear Worksheet
