# Setup: setup.
# name|kind|parent|text
btnvenues|Button|activity|Venues
btnteams|Button|activity|Teams
btnplayers|Button|activity|Players
btnsyncwithserver|Button|activity|Sync With Server
