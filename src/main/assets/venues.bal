# Venues: venues. lstVenues is bound by venues (not named by the script).
# name|kind|parent|text
lblvenuename|Label|activity|Venue Name
txtvenuename|EditText|activity|
btnadd|Button|activity|Add
btnsave|Button|activity|Save
lstvenues|ListView|activity|
