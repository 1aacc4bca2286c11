# ScoreCard: scorecard (no designer script). Its table, scroll views and header panels are built in code;
# the header panels must stay out of this file (scorecard builds a header only while its panel is not initialized).
# name|kind|parent|text
scvbowlingstats1stinnings|ScrollView|activity|
