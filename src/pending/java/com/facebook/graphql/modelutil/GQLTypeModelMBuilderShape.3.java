package com.facebook.graphql.modelutil;

import app.feed.ModelData;

public class GQLTypeModelMBuilderShape extends ModelData {

	// Maps the index to a field key and stores the string under it
	public void setStringFieldByIndex(String name, int index) {
		// Indexes 1 to 21 each select their own fixed key; cases 1, 2, 10, 11 and 13 store through
		// putLabel, the rest through putName.
		switch (index) {
			case 1:
				putLabel(2031529521, name);
				break;
			case 2:
				putLabel(188528003, name);
				break;
			case 3:
				putName(-77796550, name);
				break;
			case 4:
				putName(-1105867239, name);
				break;
			case 5:
				putName(-553202707, name);
				break;
			case 6:
				putName(2117965197, name);
				break;
			case 7:
				putName(90276171, name);
				break;
			case 8:
				putName(3373707, name);
				break;
			case 9:
				putName(2138316254, name);
				break;
			case 10:
				putLabel(2093822798, name);
				break;
			case 11:
				putLabel(2099896561, name);
				break;
			case 12:
				putName(111948, name);
				break;
			case 13:
				putLabel(951230092, name);
				break;
			case 14:
				putName(1709788056, name);
				break;
			case 15:
				putName(37109963, name);
				break;
			case 16:
				putName(1565793390, name);
				break;
			case 17:
				putName(434280568, name);
				break;
			case 18:
				putName(110449718, name);
				break;
			case 19:
				putName(-439748141, name);
				break;
			case 20:
				putName(114586, name);
				break;
			case 21:
				putName(-147132913, name);
				break;
			// Any other index, including 0 and negatives, is not rejected; it stores through
			// putLabel under one shared key.
			default:
				putLabel(368294956, name);
				break;
		}
	}
}
