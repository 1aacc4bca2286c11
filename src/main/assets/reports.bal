# Reports: reports.
# name|kind|parent|text
lblreports|Label|activity|Report
spnreport|Spinner|activity|
lblseason|Label|activity|Season
spnseason|Spinner|activity|
lblgametype|Label|activity|Game Type
spngametype|Spinner|activity|
lblteam|Label|activity|Team
spnteam|Spinner|activity|
btnok|Button|activity|OK
