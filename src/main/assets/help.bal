# Help: help.
# name|kind|parent|text
lblnewgamebacktotop|Label|activity|Back To Top
lblscoringbacktotop|Label|activity|Back To Top
lblreportsbacktotop|Label|activity|Back To Top
lblfixturesbacktotop|Label|activity|Back To Top
lbloptionsbacktotop|Label|activity|Back To Top
lblscoringareasbacktotop|Label|activity|Back To Top
lblhowoutbacktotop|Label|activity|Back To Top
lblreportstatsbacktotop|Label|activity|Back To Top
lbleventlistbacktotop|Label|activity|Back To Top
