# ReportDisplay: reportdisplay. It moves these views into its own scroll view as each report needs them.
# name|kind|parent|text
lstPlayers|ListView|activity|
lblplayer|Label|activity|Player
spnplayer|Spinner|activity|
lblstatstype|Label|activity|Stats Type
spnstatstype|Spinner|activity|
lblbowlingaction|Label|activity|Bowling Action
spnbowlingaction|Spinner|activity|
imgwagonwheel|ImageView|activity|
pnlWagonWheel|Panel|activity|
lblbackwardsquareruns|Label|activity|Behind Square: 
lblforwardsquareruns|Label|activity|Front Square: 
lblruntotalheader|Label|activity|Run Totals
pnlruntotals|Panel|activity|
lbl1runtotal|Label|pnlruntotals|1
lbl2runtotal|Label|pnlruntotals|2
lbl3runtotal|Label|pnlruntotals|3
lbl4runtotal|Label|pnlruntotals|4
lbl6runtotal|Label|pnlruntotals|6
pnlBowlingActionStats|Panel|activity|
lblbowlingactionheader|Label|pnlBowlingActionStats|Stats per Bowling Action
pnlbowlingactiondata|Panel|pnlBowlingActionStats|
pnlStatsPer10Overs|Panel|activity|
lblstatsper10overs|Label|pnlStatsPer10Overs|Stats per 10 Overs
pnlStatsPer10OversData|Panel|pnlStatsPer10Overs|
