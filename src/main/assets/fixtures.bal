# Fixtures: fixtures. clv1 is the fixture list.
# name|kind|parent|text
txtsearch|EditText|activity|
clv1|ListView|activity|
