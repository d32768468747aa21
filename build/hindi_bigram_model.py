#!/usr/bin/env python3
"""Writes src/main/res/raw/hindi_bigram_model.bin, the Hindi bigram model that the transliteration
keyboard loads (SuggestionPresenter, BigramIndex), from the word counts of the sentences below.
Flat (FlatBuffers-layout, little-endian) table: field 4 the words, field 6 each word's count,
field 8 the model version, field 10 the bigrams as (previous, next, count) int triples; word 0 is
"<s>", the start of a sentence.   python3 build/hindi_bigram_model.py"""
import collections, struct

VERSION = 1
SENTENCES = """नमस्ते आप कैसे हैं
नमस्ते दोस्तों
मैं ठीक हूँ
आप कहाँ हैं
हम घर जा रहे हैं
क्या आप आ रहे हैं
मैं भी आ रहा हूँ
आज मौसम अच्छा है
यह बहुत अच्छा है
आप का दिन अच्छा हो
धन्यवाद दोस्तों
भारत मेरा देश है
मुझे हिंदी पसंद है
हम कल मिलेंगे
मैं घर पर हूँ
अब हम चलते हैं
हाँ मैं आ रहा हूँ
इस बार हम जीतेंगे
आप का धन्यवाद
नमस्ते आप का दिन अच्छा हो""".split("\n")

unigrams, bigrams = collections.Counter(), collections.Counter()
for line in SENTENCES:
    words = ["<s>"] + line.split()
    unigrams.update(words[1:])
    bigrams.update(zip(words, words[1:]))
words = ["<s>"] + sorted(unigrams)
ids = {w: i for i, w in enumerate(words)}

out = bytearray()
def u32(v): out.extend(struct.pack("<i", v))
def pad(): out.extend(b"\0" * (-len(out) % 4))

u32(16)                                   # root table at 16
out.extend(struct.pack("<6H", 12, 20, 4, 8, 12, 16))  # vtable at 4: its size, the table's, 4 fields
u32(12)                                   # table at 16: its vtable is 12 bytes back
slots = {}
for field in (4, 8, 12, 16):
    slots[field] = len(out); u32(0)
struct.pack_into("<i", out, slots[12], VERSION)

def vector(slot, ints):
    pad(); struct.pack_into("<i", out, slot, len(out) - slot); u32(len(ints))
    for v in ints: u32(v)

def strings(slot, items):
    pad(); struct.pack_into("<i", out, slot, len(out) - slot); u32(len(items))
    elems = len(out)
    out.extend(b"\0" * 4 * len(items))
    for i, s in enumerate(items):
        pad(); at = elems + 4 * i
        struct.pack_into("<i", out, at, len(out) - at)
        data = s.encode("utf-8"); u32(len(data)); out.extend(data + b"\0")

strings(slots[4], words)
vector(slots[8], [unigrams[w] for w in words])
vector(slots[16], [v for (a, b), c in sorted(bigrams.items()) for v in (ids[a], ids[b], c)])
pad()
open("src/main/res/raw/hindi_bigram_model.bin", "wb").write(out)
print(len(words), "words,", len(bigrams), "bigrams,", len(out), "bytes")
