#!/usr/bin/env python3
"""git merge driver for build/excluded.txt: a file stays listed only if both sides list it (the list only
shrinks); notes (# lines) of either side stay. Run `tools/excludes.py settle` after a merge: it lists again
what the merged code can't compile.
    git config merge.excludes.driver 'python3 tools/merge-excludes.py %O %A %B'"""
import sys
o, a, b = (open(p).read().splitlines() for p in sys.argv[1:4])
sa, sb = set(a), set(b)
out = [l for l in a if l in sb or l.startswith('#')]
out += [l for l in b if l.startswith('#') and l not in sa]
open(sys.argv[2], 'w').write('\n'.join(out) + '\n')
