/*
 * Each GraphQlStringShape carries an integer index fixed at construction, and buildSet maps that
 * index to a small ImmutableSet of integer constants. Many index values share the same set; some
 * share the same members but add them in a different order. hasIndex lets a caller check whether
 * any object is a shape with a given index without casting it first. Indexes with no case of their
 * own fall back to the parent's buildSet. No state changes after construction, so calls can happen
 * in any order.
 */
package com.facebook.graphql.query;

import app.feed.GraphQlQuery;
import com.google.common.collect.ImmutableSet;

public class GraphQlStringShape extends GraphQlQuery {
    /**
     * Selects the branch taken in buildSet. The constructor accepts any int with no range check,
     * so a value matching no case, such as 0 or a negative number, goes to the default branch.
     */
    public final int index;

    public GraphQlStringShape(int index) {
        this.index = index;
    }

    /**
     * The instanceof test is false for null, so hasIndex(null, 6) returns false instead of
     * throwing; the cast runs only after that test passes. Another GraphQlQuery subclass with the
     * same index also returns false.
     */
    public static boolean hasIndex(Object o, int i) {
        return (o instanceof GraphQlStringShape) && (((GraphQlStringShape) o).index == i);
    }

    // Each shape variant reports its own ordered set of field hashes.
    @Override
    public final ImmutableSet buildSet() {
        // Each branch creates a fresh builder, so every call builds and returns a new set instead
        // of sharing one between calls.
        ImmutableSet.Builder builder;
        // Guava's ImmutableSet keeps insertion order, so the order of the add calls sets the
        // iteration order. For example, index 6 iterates -338181066, 1735518709, 109250890, while
        // index 7 iterates the same three values in reverse.
        switch (this.index) {
            case 6:
            case 26:
            case 79:
            case 80:
            case 103:
            case 104:
            case 108:
            case 110:
            case 114:
            case 116:
            case 117:
            case 119:
            case 137:
            case 167:
            case 187:
            case 188:
            case 198:
            case 199:
            case 201:
            case 202:
            case 222:
            case 233:
            case 234:
            case 235:
            case 237:
            case 254:
            case 255:
            case 263:
            case 296:
            case 303:
            case 318:
            case 321:
            case 439:
            case 443:
            case 526:
            case 559:
            case 592:
            case 611:
            case 612:
            case 631:
            case 646:
                // The values are added in the order -338181066, 1735518709, 109250890; later
                // groups reuse these three values in other orders.
                builder = new ImmutableSet.Builder();
                builder.add(-338181066);
                builder.add(1735518709);
                builder.add(109250890);
                return builder.build();

            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 28:
            case 30:
            case 31:
            case 32:
            case 36:
            case 204:
            case 207:
            case 208:
            case 209:
            case 210:
            case 211:
            case 212:
            case 213:
            case 214:
            case 215:
            case 216:
            case 219:
            case 221:
            case 270:
            case 308:
            case 510:
            case 512:
            case 651:
                // These are the same three members as the first group in reverse order, so the two
                // results are equal under Set.equals but iterate differently. A group that is
                // merged or moved must keep its own add order.
                builder = new ImmutableSet.Builder();
                builder.add(109250890);
                builder.add(1735518709);
                builder.add(-338181066);
                return builder.build();

            case 18:
            case 84:
            case 164:
            case 178:
            case 179:
            case 236:
            case 251:
            case 272:
            case 350:
            case 360:
            case 363:
            case 366:
            case 367:
            case 368:
            case 447:
            case 448:
            case 610:
            case 655:
            case 656:
                builder = new ImmutableSet.Builder();
                builder.add(-338181066);
                builder.add(109250890);
                builder.add(1735518709);
                return builder.build();

            case 23:
            case 70:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
            case 77:
            case 377:
            case 378:
            case 386:
            case 387:
            case 396:
            case 493:
            case 529:
            case 584:
            case 634:
                // Cases 23 through 634 return a one-element set holding 1735518709; the
                // single-value groups further down hold 109250890 or -338181066.
                builder = new ImmutableSet.Builder();
                builder.add(1735518709);
                return builder.build();

            case 27:
            case 29:
            case 33:
            case 35:
            case 37:
            case 59:
            case 88:
            case 99:
            case 111:
            case 112:
            case 130:
            case 133:
            case 138:
            case 139:
            case 140:
            case 142:
            case 146:
            case 152:
            case 153:
            case 159:
            case 225:
            case 265:
            case 266:
            case 267:
            case 268:
            case 269:
            case 293:
            case 302:
            case 331:
            case 335:
            case 338:
            case 339:
            case 395:
            case 444:
            case 501:
            case 519:
            case 558:
            case 578:
                builder = new ImmutableSet.Builder();
                builder.add(109250890);
                return builder.build();

            case 54:
            case 176:
            case 203:
            case 217:
            case 218:
            case 229:
            case 230:
            case 253:
            case 271:
            case 306:
            case 307:
            case 316:
            case 320:
            case 332:
            case 333:
            case 415:
            case 420:
            case 421:
            case 422:
            case 424:
            case 425:
            case 431:
            case 442:
            case 481:
            case 482:
            case 533:
            case 598:
            case 608:
            case 609:
            case 618:
            case 619:
            case 620:
            case 621:
            case 622:
            case 624:
            case 626:
            case 643:
            case 644:
            case 645:
                // This is another permutation of the same three values, starting with 1735518709.
                // It differs from the groups at the case 259 and case 305 labels only in order or
                // membership.
                builder = new ImmutableSet.Builder();
                builder.add(1735518709);
                builder.add(-338181066);
                builder.add(109250890);
                return builder.build();

            case 144:
            case 148:
            case 155:
            case 205:
            case 206:
            case 599:
            case 600:
            case 601:
            case 602:
            case 603:
            case 604:
            case 605:
            case 606:
            case 607:
            case 614:
            case 633:
                builder = new ImmutableSet.Builder();
                builder.add(-338181066);
                builder.add(1735518709);
                return builder.build();

            case 160:
            case 161:
            case 369:
                builder = new ImmutableSet.Builder();
                builder.add(-338181066);
                return builder.build();

            case 168:
            case 169:
            case 170:
            case 171:
            case 172:
            case 173:
            case 174:
            case 175:
            case 177:
            case 180:
            case 327:
            case 336:
            case 349:
            case 352:
            case 353:
            case 361:
            case 365:
            case 380:
            case 414:
            case 416:
            case 423:
            case 506:
            case 507:
            case 520:
            case 521:
            case 522:
            case 523:
            case 532:
                builder = new ImmutableSet.Builder();
                builder.add(109250890);
                builder.add(-338181066);
                builder.add(1735518709);
                return builder.build();

            case 231:
            case 232:
            case 273:
            case 315:
                // -875420301 is added here and for case 575 and nowhere else. It sits third,
                // between -338181066 and 109250890.
                builder = new ImmutableSet.Builder();
                builder.add(1735518709);
                builder.add(-338181066);
                builder.add(-875420301);
                builder.add(109250890);
                return builder.build();

            case 259:
            case 260:
            case 261:
            case 297:
            case 382:
            case 505:
            case 508:
            case 509:
            case 577:
            case 639:
                builder = new ImmutableSet.Builder();
                builder.add(1735518709);
                builder.add(109250890);
                builder.add(-338181066);
                return builder.build();

            // Case 305 alone returns just two of the three common values, -338181066 then
            // 109250890, without 1735518709.
            case 305:
                builder = new ImmutableSet.Builder();
                builder.add(-338181066);
                builder.add(109250890);
                return builder.build();

            // 1819236250 appears only in the cases from 568 through 590. Here it follows
            // 1735518709 in a two-element set.
            case 568:
                builder = new ImmutableSet.Builder();
                builder.add(1735518709);
                builder.add(1819236250);
                return builder.build();

            case 569:
                builder = new ImmutableSet.Builder();
                builder.add(1735518709);
                builder.add(-338181066);
                builder.add(109250890);
                builder.add(1819236250);
                return builder.build();

            case 570:
                builder = new ImmutableSet.Builder();
                builder.add(1819236250);
                builder.add(1735518709);
                builder.add(109250890);
                builder.add(-338181066);
                return builder.build();

            // Cases 574 and 590 share this four-element order. Case 569 has the same members with
            // 1819236250 last, and case 570 has it first.
            case 574:
            case 590:
                builder = new ImmutableSet.Builder();
                builder.add(1735518709);
                builder.add(-338181066);
                builder.add(1819236250);
                builder.add(109250890);
                return builder.build();

            // Case 575 has the largest set, five values. It combines the extra values from the
            // case 231 group and the 568 to 590 range.
            case 575:
                builder = new ImmutableSet.Builder();
                builder.add(1735518709);
                builder.add(-338181066);
                builder.add(1819236250);
                builder.add(-875420301);
                builder.add(109250890);
                return builder.build();

            // Cases 580 and 582 return 1819236250 alone, without any of the three values the other
            // groups share.
            case 580:
            case 582:
                builder = new ImmutableSet.Builder();
                builder.add(1819236250);
                return builder.build();

            default:
                // Any index not listed above, including out-of-range or negative values, gets the
                // parent class's result unchanged.
                return super.buildSet();
        }
    }
}
