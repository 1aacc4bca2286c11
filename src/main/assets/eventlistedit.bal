# EventListEdit: eventlistedit.
# name|kind|parent|text
pnleventlistedit|Panel|activity|
lblover|Label|activity|Over
spnover|Spinner|activity|
lblball|Label|activity|Ball
spnball|Spinner|activity|
lblbowler|Label|activity|Bowler
spnbowler|Spinner|activity|
lblbatsman|Label|activity|Batsman
spnbatsman|Spinner|activity|
lblevent|Label|activity|Event
spnevent|Spinner|activity|
lblruns|Label|activity|Runs
spnruns|Spinner|activity|
lblzones|Label|activity|Zones
spnzones|Spinner|activity|
lblbowlingaction|Label|activity|Bowling Action
spnbowlingaction|Spinner|activity|
btncancel|Button|activity|Cancel
btnok|Button|activity|OK
lblnotice|Label|activity|
