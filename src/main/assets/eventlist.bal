# EventList: eventlist. The grid (scroll views, header) is built in code.
# name|kind|parent|text
btncancel|Button|activity|Cancel
btnok|Button|activity|OK
lblnotice|Label|activity|
