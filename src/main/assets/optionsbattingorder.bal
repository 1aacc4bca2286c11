# OptionsBattingOrder: optionsbattingorder. The rows sit in the full-size panel.
# name|kind|parent|text
pnlbattingorder|Panel|activity|
lblbattingno1|Label|pnlbattingorder|1
lblbattingno2|Label|pnlbattingorder|2
lblbattingno3|Label|pnlbattingorder|3
lblbattingno4|Label|pnlbattingorder|4
lblbattingno5|Label|pnlbattingorder|5
lblbattingno6|Label|pnlbattingorder|6
lblbattingno7|Label|pnlbattingorder|7
lblbattingno8|Label|pnlbattingorder|8
lblbattingno9|Label|pnlbattingorder|9
lblbattingno10|Label|pnlbattingorder|10
lblbattingno11|Label|pnlbattingorder|11
spnbattingno1|Spinner|pnlbattingorder|
spnbattingno2|Spinner|pnlbattingorder|
spnbattingno3|Spinner|pnlbattingorder|
spnbattingno4|Spinner|pnlbattingorder|
spnbattingno5|Spinner|pnlbattingorder|
spnbattingno6|Spinner|pnlbattingorder|
spnbattingno7|Spinner|pnlbattingorder|
spnbattingno8|Spinner|pnlbattingorder|
spnbattingno9|Spinner|pnlbattingorder|
spnbattingno10|Spinner|pnlbattingorder|
spnbattingno11|Spinner|pnlbattingorder|
btnok|Button|pnlbattingorder|OK
